/*
 * Returns an ID kept in a text file in a fixed directory on external storage. On the first call,
 * when no file exists, it writes the given deviceId and returns it. Every later call returns the
 * file's contents and ignores the argument. Any IO failure returns "no_id".
 */
package ai.chat.bot.assistant.chatterbot.utils;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class DeviceUtils {

    private static final String UNIQUE_ID_FILE = "unique_id.txt";

    public static String getUniqueDeviceId(Context context, String deviceId) {

        File directory = new File(Environment.getExternalStorageDirectory(), "MyCustomDirectory");
        if (!directory.exists()) {
            // If the directory cannot be created, the FileWriter below throws IOException and the
            // method returns "no_id".
            directory.mkdirs();
        }
        File file = new File(directory, UNIQUE_ID_FILE);
        if (!file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.write(deviceId);
                writer.close();
                return deviceId;
            } catch (IOException e) {
                e.printStackTrace();
                return "no_id";
            }
        } else {
            try {
                BufferedReader reader = new BufferedReader(new FileReader(file));
                StringBuilder stringBuilder = new StringBuilder();
                String line = reader.readLine();
                // Lines are joined with no separator, e.g. a file holding "ab" and "cd" on two
                // lines returns "abcd".
                while (line != null) {
                    stringBuilder.append(line);
                    line = reader.readLine();
                }
                reader.close();
                return stringBuilder.toString();
            } catch (IOException e) {
                e.printStackTrace();
                return "no_id";
            }
        }
    }
}
