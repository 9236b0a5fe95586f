// Stand-in for appupdatelibrary's SimpleUpdateFragment: a dialog showing the new version's title, name and notes;
// "立即更新" opens the download URL in a browser; a mandatory update (mustup) cannot be put off or dismissed.
package sskj.lee.appupdatelibrary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class SimpleUpdateFragment extends BaseUpdateDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final VersionInfo info = getVersionInfo();
        setCancelable(!info.isMustup());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(info.getTitle() + (info.getVersion_name() == null ? "" : " " + info.getVersion_name()))
                .setMessage(info.getContent())
                .setPositiveButton("立即更新", null);
        if (!info.isMustup()) {
            builder.setNegativeButton("以后再说", null);
        }
        final AlertDialog dialog = builder.create();
        // Set once shown, so that the update button does not close the dialog.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
            if (!info.isMustup()) {
                dialog.dismiss();
            }
        }));
        return dialog;
    }
}
