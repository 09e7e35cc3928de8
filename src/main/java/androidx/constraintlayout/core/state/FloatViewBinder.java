/*
 * Connects the floating button that EasyFloat inflates to FloatService. invoke stores the root
 * view and its R.id.iv_float image in the service's fields and makes this object the root's click
 * listener. Each tap then starts MagnifierActivity from the service.
 */
package androidx.constraintlayout.core.state;

import android.content.Intent;
import android.view.View;

import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.priledor.magnifier.R;
import com.priledor.magnifier.service.FloatService;
import com.priledor.magnifier.ui.magnifier.MagnifierActivity;

/**
 * Binds the floating button's views to the service once EasyFloat has inflated them; a tap opens
 * the magnifier.
 */
public final class FloatViewBinder implements OnInvokeView, View.OnClickListener {
    public final FloatService service;

    public FloatViewBinder(FloatService service) {
        this.service = service;
    }

    @Override
    public void invoke(View view) {
        service.floatView = view;
        service.imageView = view.findViewById(R.id.iv_float);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(service, MagnifierActivity.class);
        // A service is not an activity, so starting an activity from its context needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
    }
}
