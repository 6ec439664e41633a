package modalwin;

/**
 * One wallpaper of the online list: a bundled sample (remote true) or one from the web service.
 */
public class Wallpapermodel {
    private String id;
    private String path;
    private String url;
    private boolean remote;

    public Wallpapermodel(String id, String path, String url, boolean remote) {
        this.id = id;
        this.path = path;
        this.url = url;
        this.remote = remote;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRemote() {
        return remote;
    }
}
