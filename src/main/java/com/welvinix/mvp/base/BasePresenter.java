package com.welvinix.mvp.base;

import android.content.Context;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Base of the presenters: holds the view and the model of one screen.
 */
public class BasePresenter<V extends IBaseView, M extends BaseModel> implements IBasePresenter {
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected V mView;
    protected M mModel;

    public BasePresenter(Context context, V view, M model) {
        mContext = context;
        mView = view;
        mModel = model;
    }

    /**
     * A plain text part for multipart requests.
     */
    protected RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * Ends the requests still running for this screen; a request subscribed later is ended at once.
     */
    public void detachView() {
        if (mModel != null) mModel.mDisposable.dispose();
    }
}
