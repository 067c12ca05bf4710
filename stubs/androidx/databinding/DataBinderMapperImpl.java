package androidx.databinding;

/**
 * Stand-in for the mapper that data binding's build step writes for an app: it joins the app's own
 * generated mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ai.chat.bot.assistant.chatterbot.DataBinderMapperImpl());
    }
}
