package vallaNor.flagInterface.overCompileCo;

import android.view.View;
import android.view.ViewGroup;

class DeferredViewAdder implements Runnable {
    final ViewGroup group;
    final View view;

    DeferredViewAdder(ViewGroup viewGroup, View view) {
        this.group = viewGroup;
        this.view = view;
    }

    @Override
    public void run() {
        if (this.group != null && this.view != null && this.view.getParent() == null) {
            this.group.addView(this.view);
        }
    }
}
