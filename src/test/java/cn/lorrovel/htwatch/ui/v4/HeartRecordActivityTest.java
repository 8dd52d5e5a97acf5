/*
 * Tests the heart rate record screen against a local HTTP heart rate server and against locally
 * generated readings. The guest id of the saved user picks the source. Guest 0 is charted from
 * stored local readings at once. Other guests ask the server, and their chart fills only after the
 * response reaches the main looper, hence the polling await. The server is stopped after each test
 * so the next test can open the same port. The last two tests call the chart parser and the heart
 * rate description directly.
 */
package cn.lorrovel.htwatch.ui.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.R;
import cn.lorrovel.htwatch.bean.User;
import cn.lorrovel.htwatch.data.DataManagerHelper;
import cn.lorrovel.htwatch.data.OriginalData;
import cn.lorrovel.htwatch.data.net.NetDisplayData;
import cn.lorrovel.server.HeartRateServer;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HeartRecordActivityTest {

    /**
     * Start of today in epoch seconds. Every reading time in these tests is an offset from it.
     */
    private final int mMidnight = (int) (DataManagerHelper.getTodayStartCalendar().getTimeInMillis() / 1000);
    private HeartRateServer mServer;

    @After
    public void stopServer() {
        if (mServer != null) {
            mServer.stop();
        }
    }

    /**
     * Builds the screen for a freshly saved guest. When a time is given, the intent also carries
     * the reading 72; without a time, no extras are set.
     */
    private HeartRecordActivity open(int guestId, Integer time) {
        User user = new User();
        user.setGuestId(guestId);
        MyApplication.getInstance().getAppComponent().userManager().saveUser(user);
        Intent intent = new Intent(MyApplication.getInstance(), HeartRecordActivity.class);
        if (time != null) {
            intent.putExtra(HeartRecordActivity.EXTRA_TIME, time).putExtra(HeartRecordActivity.EXTRA_VALUE, 72);
        }
        ActivityController<HeartRecordActivity> controller = Robolectric.buildActivity(HeartRecordActivity.class, intent);
        return controller.setup().get();
    }

    private static int chartSize(HeartRecordActivity activity) {
        LineChart chart = activity.findViewById(R.id.chart);
        // Counts the entries of the first data set, or 0 while the chart has no data yet.
        return chart.getData() == null ? 0 : chart.getData().getDataSets().get(0).getEntries().size();
    }

    /**
     * Polls for up to 5 s, idling the main looper so that delivered responses run. On timeout it
     * returns quietly, and the assertions that follow report the failure.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void serverUserChartsServerItemsAndShares() throws Exception {
        mServer = new HeartRateServer(8380);
        mServer.add(5, mMidnight + 120, 80);
        mServer.add(5, mMidnight + 60, 70);
        // This reading falls before midnight, so only the two readings from today are charted. The
        // server's items win even though 144 local readings also exist for today.
        mServer.add(5, mMidnight - 60, 90);
        VirtualManager.createHR(MyApplication.getInstance(), 0);
        HeartRecordActivity activity = open(5, mMidnight + 3600);
        await(() -> chartSize(activity) > 0);

        // 72 lies in the normal band of 60 to 100.
        assertEquals("72", ((TextView) activity.findViewById(R.id.num_tv)).getText().toString());
        assertEquals(activity.getString(R.string.hr_des_normal),
                ((TextView) activity.findViewById(R.id.result_tv)).getText().toString());
        assertEquals(2, chartSize(activity));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        // Sharing starts a chooser that wraps an ACTION_SEND of a PNG image.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream picture = activity.getContentResolver().openInputStream(uri)) {
            // 0x89 is the first byte of the PNG signature, so the shared file holds a PNG.
            assertEquals(0x89, picture.read());
        }
    }

    @Test
    public void fallsBackToLocalReadings() throws Exception {
        VirtualManager.createHR(MyApplication.getInstance(), 0);
        // Guest 0 is charted from the local readings during setup, with no waiting.
        assertEquals(144, chartSize(open(0, mMidnight + 3600)));

        // No server is running here, so the failed request falls back to the 144 local readings.
        HeartRecordActivity offline = open(5, mMidnight + 3600);
        await(() -> chartSize(offline) > 0);
        assertEquals(144, chartSize(offline));

        mServer = new HeartRateServer(8380);
        // The server holds only a pre-midnight reading, so it has nothing for today. That empty
        // answer also falls back to local data.
        mServer.add(5, mMidnight - 60, 90);
        HeartRecordActivity empty = open(5, mMidnight + 3600);
        await(() -> chartSize(empty) > 0);
        assertEquals(144, chartSize(empty));
    }

    @Test
    public void errorCodeKeepsPromptWithMessage() throws Exception {
        mServer = new HeartRateServer(8380);
        // Guest 6 has no readings on this server, and the server answers with the message No such
        // guest.
        HeartRecordActivity activity = open(6, mMidnight + 3600);
        // String.valueOf turns a message that is not yet set into text, so the check can run
        // before the error arrives.
        await(() -> "No such guest".equals(String.valueOf(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));

        // The prompt stays open with the server's message, and nothing is charted.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("No such guest", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, chartSize(activity));
    }

    @Test
    public void missingTimeFinishes() {
        // Without EXTRA_TIME, the activity finishes itself during setup.
        assertTrue(open(0, null).isFinishing());
    }

    @Test
    public void parserDataKeepsTheDayOldestFirst() {
        List<OriginalData> datas = new ArrayList<>();
        // Each value is its time minus midnight: 3600, -1, 0 and 86400, given out of order.
        for (int time : new int[]{mMidnight + 3600, mMidnight - 1, mMidnight, mMidnight + 24 * 3600}) {
            OriginalData data = new OriginalData();
            data.setTimeStamp(time);
            data.setValue(time - mMidnight);
            data.setValue2(1);
            datas.add(data);
        }
        List<String> xVals = new ArrayList<>();
        List<Entry> hVals = new ArrayList<>();
        List<Entry> lVals = new ArrayList<>();
        // A time 60 s after midnight selects today, from midnight up to but not including the next
        // midnight.
        RecordDataChartHelper.parserData(mMidnight + 60, datas, xVals, hVals, lVals);

        // Only the values 0 and 3600 remain, sorted oldest first. x is the entry's index and y its
        // value.
        assertEquals(Arrays.asList("00:00", "01:00"), xVals);
        assertEquals(0, hVals.get(0).getY(), 0);
        assertEquals(1, hVals.get(1).getX(), 0);
        assertEquals(3600, hVals.get(1).getY(), 0);
        assertEquals(2, lVals.size());
    }

    @Test
    public void hrDescriptionBounds() {
        MyApplication context = MyApplication.getInstance();
        // 60 and 100 both count as normal; 59 is slow and 101 is fast.
        assertEquals(context.getString(R.string.hr_des_slow), DataManagerHelper.getHRDes(context, 59));
        assertEquals(context.getString(R.string.hr_des_normal), DataManagerHelper.getHRDes(context, 60));
        assertEquals(context.getString(R.string.hr_des_normal), DataManagerHelper.getHRDes(context, 100));
        assertEquals(context.getString(R.string.hr_des_fast), DataManagerHelper.getHRDes(context, 101));
    }
}
