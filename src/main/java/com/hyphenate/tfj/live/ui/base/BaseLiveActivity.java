/*
 * Base activity that sets the subclass layout in onCreate and turns a Resource into callback
 * calls. LOADING goes only to onLoading. SUCCESS or ERROR first hides loading, then delivers the
 * data or the message.
 */
package com.hyphenate.tfj.live.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.tfj.live.common.OnResourceParseCallback;
import com.hyphenate.tfj.live.common.Resource;

/**
 * Base of the live module's screens: sets getLayoutId() as the content.
 */
public abstract class BaseLiveActivity extends AppCompatActivity {
    protected BaseLiveActivity mContext;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
    }

    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        // A null Resource is ignored and no callback runs.
        if (response == null) return;
        if (response.status == Resource.Status.LOADING) {
            callback.onLoading();
            return;
        }
        callback.hideLoading();
        if (response.status == Resource.Status.SUCCESS) callback.onSuccess(response.data);
        else callback.onError(response.message);
    }
}
