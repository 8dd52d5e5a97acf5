/*
 * Dagger component for the whole app that provides the singleton-scoped UserManager and fills
 * HeartRecordActivity's injected fields.
 */
package cn.lorrovel.htwatch;

import cn.lorrovel.htwatch.ui.v4.HeartRecordActivity;

import com.garmetor.wristband.app.UserManager;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component
public interface AppComponent {

    UserManager userManager();

    void inject(HeartRecordActivity activity);
}
