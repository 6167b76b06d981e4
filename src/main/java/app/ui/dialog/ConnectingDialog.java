/*
 * A plain Dialog whose onCreate builds a title-less window with a LoadingView as its only content.
 * It cannot be cancelled and its window background is transparent, so only the LoadingView is
 * seen.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.LoadingView;

/**
 * 连接中的加载框: 不可取消, 内容为 LoadingView, 由连接回调 dismiss
 */
public class ConnectingDialog extends Dialog {

    public ConnectingDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature must be requested before setContentView; Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new LoadingView(getContext(), null));
        // Back presses and outside touches do not close it, so only a dismiss call removes it.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }
}
