package ai.chat.bot.assistant.chatterbot.ui.activities;

import java.util.ArrayList;
import java.util.List;

import chatterbot.purchase.googleInApp.models.ProductInfo;

public class SplashActivity extends BaseActivity {
    public static boolean isActive;
    public static List<ProductInfo> fetchedProductInfoList = new ArrayList<>();
}
