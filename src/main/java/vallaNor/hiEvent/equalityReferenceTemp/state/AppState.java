package vallaNor.hiEvent.equalityReferenceTemp.state;

import java.util.ArrayList;

public class AppState {
    private static AppState instance;
    private boolean enabled;
    private int selectedIndex;
    private ArrayList<PageItem> items;

    private AppState() {
        this.items = new ArrayList<>();
    }

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ArrayList<PageItem> getItems() {
        return this.items;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void setItems(ArrayList<PageItem> arrayList) {
        this.items = arrayList;
    }
}
