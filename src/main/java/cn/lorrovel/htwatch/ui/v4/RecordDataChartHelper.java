package cn.lorrovel.htwatch.ui.v4;

import cn.lorrovel.htwatch.data.DataManagerHelper;
import cn.lorrovel.htwatch.data.net.NetDisplayData;

import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordDataChartHelper {

    /**
     * For the items inside the day of time, oldest first: an "HH:mm" label in xVals, the value in
     * hVals and, when lVals is given, value2 in lVals, each Entry at the item's index.
     */
    public static void parserData(int time, List<? extends NetDisplayData> datas, List<String> xVals,
                                  List<Entry> hVals, List<Entry> lVals) {
        long[] day = DataManagerHelper.getDaySeconds(time);
        List<NetDisplayData> inDay = new ArrayList<>();
        for (NetDisplayData data : datas) {
            if (data.getTimeStamp() >= day[0] && data.getTimeStamp() < day[1]) {
                inDay.add(data);
            }
        }
        inDay.sort(Comparator.comparingInt(NetDisplayData::getTimeStamp));
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        for (int i = 0; i < inDay.size(); i++) {
            xVals.add(format.format(new Date(inDay.get(i).getTimeStamp() * 1000L)));
            hVals.add(new Entry(i, inDay.get(i).getValue()));
            if (lVals != null) {
                lVals.add(new Entry(i, inDay.get(i).getValue2()));
            }
        }
    }
}
