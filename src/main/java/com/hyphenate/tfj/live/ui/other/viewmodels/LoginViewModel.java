package com.hyphenate.tfj.live.ui.other.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.tfj.live.common.Resource;
import com.hyphenate.tfj.live.data.model.User;

import java.util.UUID;

/**
 * Creates a new random user in the chat service and logs it in, for the live module.
 */
public class LoginViewModel extends ViewModel {
    private final MutableLiveData<Resource<User>> loginObservable = new MutableLiveData<>();

    public LiveData<Resource<User>> getLoginObservable() {
        return loginObservable;
    }

    public void login() {
        loginObservable.setValue(Resource.<User>loading());
        String name = "u" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        String password = UUID.randomUUID().toString();
        // The random user has no account yet: it is created first, off the main thread, as that
        // call blocks.
        new Thread(() -> {
            try {
                EMClient.getInstance().createAccount(name, password);
            } catch (HyphenateException e) {
                loginObservable.postValue(Resource.<User>error(e.getMessage()));
                return;
            }
            EMClient.getInstance().login(name, password, new EMCallBack() {
                @Override
                public void onSuccess() {
                    loginObservable.postValue(Resource.success(new User(name, password)));
                }

                @Override
                public void onError(int code, String error) {
                    loginObservable.postValue(Resource.<User>error(error));
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }).start();
    }
}
