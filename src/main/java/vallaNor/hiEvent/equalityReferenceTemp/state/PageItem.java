package vallaNor.hiEvent.equalityReferenceTemp.state;

public class PageItem {
    private boolean background;
    private int count;
    private int duration;
    private int height;
    private int position;
    private String subtitle;
    private String title;
    private int width;

    public PageItem() {
        this.title = "";
        this.background = false;
        this.subtitle = "";
        this.width = 0;
        this.height = 0;
        this.duration = 0;
        this.count = 0;
    }

    public int getHeight() {
        return this.height;
    }

    public String getTitle() {
        return this.title;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public int getWidth() {
        return this.width;
    }

    public int getPosition() {
        return this.position;
    }

    public int getDuration() {
        return this.duration;
    }

    public boolean isBackground() {
        return this.background;
    }

    public void setPosition(int i) {
        this.position = i;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setDuration(int i) {
        this.duration = i;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public void setBackground(boolean z) {
        this.background = z;
    }

    public void setHeight(int i) {
        this.height = i;
    }
}
