package cn.lorrovel.htwatch.utils;

import cn.lorrovel.dialog.iostyle.PromptDialog;
import cn.lorrovel.fastvolley.custom.GenericArrayResult;

public class VolleyUtil {

    public static final int CODE_SUCCESS = 200;

    /**
     * True for a success code; otherwise shows the answer's message in the prompt dialog.
     */
    public static boolean parserResult(GenericArrayResult<?> result, PromptDialog promptDialog) {
        if (result.getCode() == CODE_SUCCESS) {
            return true;
        }
        promptDialog.showError(result.getMsg());
        return false;
    }
}
