package cn.lorrovel.htwatch;

import com.garmetor.wristband.app.UserManager;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component
public interface AppComponent {

    UserManager userManager();
}
