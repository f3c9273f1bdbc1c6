/*
 * Holds its view only weakly, so a target never keeps a view alive. Every operation fetches the
 * view first and does nothing once the view has been collected. Subclasses supply applyProgress,
 * which setProgress calls only on the main thread.
 */
package vallaNor.hiEvent.equalityReferenceTemp.executor.view;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ViewTarget implements Target {

    protected Reference<View> view;

    public ViewTarget(View view) {

        this.view = new WeakReference<>(view);
    }

    @Override
    public void setVisibility(int visibility) {

        View v = view.get();

        if (v != null)
            v.setVisibility(visibility);
    }

    @Override
    public boolean setProgress(int progress) {

        // Calls from other threads return false without touching the view, because Android views
        // may only be changed on the main thread.
        if(Looper.myLooper() == Looper.getMainLooper()) {

            View v = view.get();

            if (v != null) {

                applyProgress(progress,v);

                return true;
            }
        }

        return false;
    }

    public abstract void applyProgress(int progress,View v);

    @Override
    public View getView() {

        return view.get();
    }

    @Override
    public boolean isCleared() {

        return view.get() == null ? true : false;
    }

    @Override
    public int targetId() {

        View v = view.get();

        // Once the view is collected, the id switches from the view's hash to this target's
        // identity hash. The same target can therefore report two different ids over its life.
        if (v == null)

            return super.hashCode();

        return v.hashCode();
    }
}
