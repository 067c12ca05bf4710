/*
 * Loads the prompt categories into static, app-wide lists. The constructor stores the listener and
 * at once starts an asynchronous Retrofit request, so callers should read promptsModelList only
 * after onComplete fires. onComplete fires after success and after failure alike, so the listener
 * can tell the two apart only by looking at the list. selectedItemIndex is also kept here;
 * TopicsAdapter reads it and writes it on every click.
 */
package ai.chat.bot.assistant.chatterbot.api;

import ai.chat.bot.assistant.chatterbot.models.CategoryModel;
import ai.chat.bot.assistant.chatterbot.models.TopicsModel;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.app.Activity;

import java.util.ArrayList;

import np.NPFog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TopicsApiController {

    /**
     * Starts at 0, so the first topic row is highlighted before any click.
     */
    public static int selectedItemIndex = 0;

    public static ArrayList<TopicsModel> topicsModelList = new ArrayList<>();
    public static ArrayList<CategoryModel> promptsModelList = new ArrayList<>();

    CompleteListener listener;

    public interface CompleteListener {
        void onComplete();
    }

    public TopicsApiController(Activity activity, CompleteListener listener) {
        this.listener = listener;
        fetchPrompts(activity);
    }

    private void fetchPrompts(Activity activity) {

        // Clears the existing list object before the request. A failed fetch therefore leaves
        // readers with no items rather than the previous set.
        if (promptsModelList != null && promptsModelList.size()>0) {
            promptsModelList.clear();
        }

        // The base URL is the website string joined to a string resource. Retrofit throws
        // IllegalArgumentException at this point if the result does not end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PreferencesManager.getOpenAIWebsite() + activity.getResources().getString(NPFog.d(2072469370 )))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        APIinterface apiService = retrofit.create(APIinterface.class);
        Call<ArrayList<CategoryModel>> call = apiService.getPrompts();
        call.enqueue(new Callback<ArrayList<CategoryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<CategoryModel>> call, Response<ArrayList<CategoryModel>> response) {
                // On success the field is replaced by a new list object, so anyone still holding
                // the old reference keeps the cleared list. For a non-2xx status Retrofit's body()
                // is null, and that null is what gets stored.
                promptsModelList = response.body();

                if (listener != null) {
                    listener.onComplete();
                }

            }

            @Override
            public void onFailure(Call<ArrayList<CategoryModel>> call, Throwable t) {
                t.getMessage();
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }

}
