/*
 * Turns a view's current drawing into a PNG in app-private storage and opens the system share
 * chooser with ShareProvider's URI.
 */
package cn.lorrovel.htwatch.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

public class ShareHelper {

    /**
     * Draws the view into the PNG that ShareProvider serves and offers it to other apps.
     */
    public static void showShare(Activity activity, View view) {
        // The bitmap uses the view's laid-out size; a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = activity.openFileOutput(ShareProvider.FILE_NAME, Activity.MODE_PRIVATE)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // If writing fails, nothing is shared.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, ShareProvider.URI)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
