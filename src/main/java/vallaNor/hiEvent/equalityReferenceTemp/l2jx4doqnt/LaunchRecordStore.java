/*
 * Keeps one launch record in a file in the app's external files directory and updates it as the
 * app starts. initialize stores the Activity as context and then runs loadRecord. loadRecord
 * parses the file, uses consumeFirstRunFlag to stamp and count a first run, advances the counter
 * when the day number changes, and saves through saveRecord and writeRecordFile. The result is
 * cached for getRecord.
 */
package vallaNor.hiEvent.equalityReferenceTemp.l2jx4doqnt;

import crypto.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import vallaNor.flagInterface.resources.prefs.PreferenceStore;
import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class LaunchRecordStore {
    private final static String TAG = "";
    /**
     * Set by initialize; the file methods need it for getExternalFilesDir, and before that they
     * fail inside their try blocks and only log.
     */
    private static Context context;
    /**
     * Cached result of the loadRecord call in initialize; getRecord returns null before initialize
     * runs.
     */
    private static LaunchRecord record;


    public static LaunchRecord loadRecord() {
        LaunchRecord record = new LaunchRecord();
        String recordFileStr = readRecordFile();
        String split = StringDecoder.decodeKeyFirst((byte) 29, new byte[]{-35}, new byte[]{});
        // Segments with no marker are ignored; a segment matching several markers goes to every
        // matching setter with that marker removed, and later segments overwrite earlier ones.
        String[] strs = recordFileStr.split(split);
        for (int i = 0; i< strs.length; i++) {
            if (strs[i].contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 29)))
                record.setFirstSeen(strs[i].replace(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 29), ""));
            if (strs[i].contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 29)))
                record.setLaunchCount(strs[i].replace(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 29), ""));
            if (strs[i].contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 29)))
                record.setCounter(strs[i].replace(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 29), ""));
            if (strs[i].contains(StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{})))
                record.setLastSeen(strs[i].replace(StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}), ""));
            if (strs[i].contains(StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{})))
                record.setDayNumber(strs[i].replace(StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}), ""));
        }
        // The flag is consumed before the day check, so it is true on one call only and the day
        // logic can skip the counter on that call.
        boolean firstRun = consumeFirstRunFlag();
        if (firstRun){
            if (TextUtils.isEmpty(record.getFirstSeen()))
                record.setFirstSeen(stringPatt.formatCurrentDate());
            record.setLastSeen(stringPatt.formatCurrentDate());
            // An empty count gets an initial decoded value and is not saved here; any other count
            // is incremented and the record saved at once.
            if (TextUtils.isEmpty(record.getLaunchCount()))
                record.setLaunchCount(StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}));
            else{
                int temp = 0;
                // An unparseable count leaves temp at 0, so it becomes "0"; a stored "4" becomes
                // "5".
                try {
                    temp = Integer.valueOf(record.getLaunchCount());
                    temp += 1;
                }catch (Exception e){

                }
                record.setLaunchCount(temp + "");
                saveRecord(record);
            }
        }
        // Only a strictly later day updates the record: stored 120 with today 121 saves, while a
        // reopen on day 120 saves nothing.
        if (!TextUtils.isEmpty(record.getDayNumber())){
            try {
                int last = Integer.valueOf(record.getDayNumber());
                int now = stringPatt.currentDayNumber();
                if (now > last) {
                    int temp = 0;
                    // the counter is only advanced on a new day that is not a first run
                    if (!firstRun){
                        try {
                            temp = Integer.valueOf(record.getCounter());
                            temp += 1;
                        }catch (Exception e){

                        }
                        // As with the launch count, an unparseable counter is rewritten as "0".
                        record.setCounter(temp + "");
                    }

                    record.setDayNumber(stringPatt.currentDayNumber() + "");
                    record.setLastSeen(stringPatt.formatCurrentDate());
                    saveRecord(record);
                }
            }catch (Exception e){}
        }else{
            // No day number stored yet: start the counter, stamp today and save, which also
            // persists any first-run values set above.
            record.setCounter(StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}));
            record.setDayNumber(stringPatt.currentDayNumber() + "");

            saveRecord(record);
        }

        return record;
    }

    /**
     * Lines are appended without separators, so line breaks in the file are dropped. An empty
     * string is returned when storage is not in the required state, the file is absent or reading
     * throws.
     */
    public static String readRecordFile(){
        StringBuffer info = new StringBuffer();
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 29, new byte[]{}))){
                File file = new File(context.getExternalFilesDir(null), StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}));
                if (file.exists()){

                    FileInputStream fis = new FileInputStream(file);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(fis));

                    String line;
                    while((line = reader.readLine()) != null){
                        info.append(line);
                    }
                    fis.close();
                }
            }
        }catch (Exception e){
            Logger.log(TAG, e.getMessage());
        }
        return info.toString();
    }

    /**
     * Replaces the whole file with the given text. The directory checks only log their outcome,
     * and any failure to open or write is caught and logged.
     */
    public static void writeRecordFile(String record){
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 29, new byte[]{}))){
                File dir = context.getExternalFilesDir(null);
                if (!dir.exists()){
                    if (dir.mkdirs()){
                        Logger.log(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 29));
                    }else
                        Logger.log(TAG, StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}));
                }else {
                    Logger.log(TAG, StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}));
                }
                FileOutputStream dos = new FileOutputStream(dir.getCanonicalPath() + File.separator + StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}));
                // getBytes uses the platform default charset, as does the InputStreamReader in
                // readRecordFile.
                dos.write(record.getBytes());
                dos.close();
            }
        }catch (Exception e){
            Logger.log(TAG, e.getMessage());
        }
    }

    /**
     * Writes the fields in a fixed order, each preceded by a marker that loadRecord looks for to
     * restore it. A null field is written as the text "null".
     */
    private static void saveRecord(LaunchRecord record){
        String recordStr = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 29) + record.getFirstSeen()
                + StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}) + record.getLaunchCount()
                + StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}) + record.getCounter()
                + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 29) + record.getLastSeen()
                + StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}) + record.getDayNumber();
        writeRecordFile(recordStr);
    }

    /**
     * Must run before loadRecord, readRecordFile or writeRecordFile can find the file, since it
     * supplies the context.
     */
    public static void initialize(Activity activity, Bundle savedInstanceState){
        LaunchRecordStore.context = activity;
        record = loadRecord();
    }

    public static LaunchRecord getRecord(){
        return record;
    }

    /**
     * The default of true makes a missing key count as a first run. Once true is read, false is
     * stored, so later calls return false. A null store or an exception also yields false.
     */
    public static boolean consumeFirstRunFlag(){
        boolean value = false;
        try {
            PreferenceStore store = RemoteConfig.getPreferences(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 29, new byte[]{}));
            if (null != store){
                value = store.getBoolean(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 29), true);
            }
            if (value)
                store.putBoolean(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 29), false);
        }catch (Exception e){
            Logger.log(TAG, e.getMessage());
        }

        return value;

    }
}
