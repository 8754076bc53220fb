// Stand-in for SpotsDialog (dmax.dialog), which no registry serves: an AlertDialog with the
// message, without the animated spots.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class SpotsDialog extends AlertDialog {
    public SpotsDialog(Context context, String message) {
        super(context);
        setMessage(message);
    }
}
