// Stand-in for appupdatelibrary's BaseUpdateDialogFragment: a platform DialogFragment whose arguments hold the
// VersionInfo under INTENT_KEY.
package sskj.lee.appupdatelibrary;

import android.app.DialogFragment;

public abstract class BaseUpdateDialogFragment extends DialogFragment {

    public static final String INTENT_KEY = "version_info";

    protected VersionInfo getVersionInfo() {
        return (VersionInfo) getArguments().getSerializable(INTENT_KEY);
    }
}
