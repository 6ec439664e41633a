package modalwin;

/**
 * One theme of the themes grid: where its picture is, whether it is free and the name of its file.
 */
public class Themesmodel {
    private String url;
    private boolean free;
    private String fileName;

    public Themesmodel(String url, boolean free, String fileName) {
        this.url = url;
        this.free = free;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFree() {
        return free;
    }

    public String getFileName() {
        return fileName;
    }
}
