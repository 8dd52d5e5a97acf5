/*
 * Each intent's target class is loaded by name and built through Robolectric, and queued
 * main-looper work is run. The decor view is then walked to print visible non-empty texts and
 * drawn at a fixed 480×800 into a PNG. A HeartRateServer on port 8380 runs around all the screens,
 * and VirtualManager.createHR is called with the application and 0 before the first one.
 */
package cn.lorrovel.htwatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lorrovel.htwatch.ui.activity.NoticeConfigActivity;
import cn.lorrovel.htwatch.ui.activity.UserInfoActivity;
import cn.lorrovel.htwatch.ui.activity.UsualUnitActivity;
import cn.lorrovel.htwatch.ui.v4.HeartRecordActivity;
import cn.lorrovel.htwatch.ui.v4.VirtualManager;
import cn.lorrovel.server.HeartRateServer;

import com.garmetor.wristband.app.ui.sport.SportDetailActivity;
import com.garmetor.wristband.app.ui.sport.SportDetailActivityTest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host: launches each activity of the manifest, prints the texts it shows
 * and writes a picture of it to target/screens/NAME.png. Run with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        HeartRateServer server = new HeartRateServer(8380);
        MyApplication app = MyApplication.getInstance();
        VirtualManager.createHR(app, 0);
        show(new Intent(app, UsualUnitActivity.class));
        show(new Intent(app, UserInfoActivity.class));
        show(new Intent(app, NoticeConfigActivity.class));
        // The heart record screen gets the current time in whole seconds since the epoch and a
        // value of 72.
        show(new Intent(app, HeartRecordActivity.class)
                .putExtra(HeartRecordActivity.EXTRA_TIME, (int) (System.currentTimeMillis() / 1000))
                .putExtra(HeartRecordActivity.EXTRA_VALUE, 72));
        // The record comes from the same builder the sport detail test uses, called with 2.
        show(new Intent(app, SportDetailActivity.class)
                .putExtra(SportDetailActivity.EXTRA_SPORT_ENTITY, SportDetailActivityTest.record(2)));
        server.stop();
    }

    private void show(Intent intent) throws Exception {
        // Loading the component's class by name lets one method open any activity; setup drives it
        // from create through resume and makes it visible.
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Runs work posted to the main looper during startup, so the printed texts and the picture
        // include its effects.
        shadowOf(Looper.getMainLooper()).idle();
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + ": " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // EXACTLY specs force the decor to 480×800 whatever the default window size, so it fills
        // the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs does nothing when the folder
        // already exists.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void printTexts(View view) {
        // Invisible and gone views are skipped together with all their descendants.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses of TextView, such as Button, print their labels too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
