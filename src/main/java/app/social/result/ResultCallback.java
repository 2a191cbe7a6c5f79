package app.social.result;

/**
 * Takes the base type, so one callback serves every result subclass.
 */
public interface ResultCallback {

    /**
     * 回调结果接口
     * @param result 返回结果
     */
    public void onResult(BaseResult result);
}
