/*
 * Keeps one static list of picture paths, filled by loadImages and read by the screens that page
 * through it.
 */
package common;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Paths of the saved pictures that My photos pages through.
 */
public class ImageRepository {
    public static List<String> imagePaths = new ArrayList<>();

    /**
     * Adds the picture files (.jpeg, .jpg, .png) of a folder. A missing folder adds nothing.
     */
    public static void loadImages(File dir) {
        // listFiles returns null when the path is not a readable folder, which is the early return
        // below.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing makes the extension check ignore case, so PHOTO.JPG is kept; the order
            // of paths is whatever listFiles returns.
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".png"))) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
    }
}
