package modalwin;

/**
 * One onboarding page: its title, its description and the drawable resource of its image.
 */
public class OnBoardingPagerItemModel {
    private String title;
    private String description;
    private int image;

    public OnBoardingPagerItemModel(String title, String description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
