/*
 * Serializable holder of five String fields with a getter and a setter for each, all of them
 * Strings, which fits ObjectJsonSerializer's handling of only String values.
 */
package vallaNor.hiEvent.equalityReferenceTemp.json;

import java.io.Serializable;

public class ResultBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after the class is
     * recompiled or gets compatible changes.
     */
    private static final long serialVersionUID = -1573014580666550863L;

    private String fileName;
    private String url;
    private  String title;
    private String tag;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


}
