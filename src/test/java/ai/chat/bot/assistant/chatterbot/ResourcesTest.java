package ai.chat.bot.assistant.chatterbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void npfogIdsReachTheAppsResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Chatter Bot", context.getString(R.string.app_name));
        assertEquals("ai.chat.bot.assistant.chatterbot:string/app_name", context.getResources().getResourceName(R.string.app_name));
        View row = LayoutInflater.from(context).inflate(R.layout.item_language, null);
        assertNotNull(row.findViewById(R.id.titleLanguageItem));
    }
}
