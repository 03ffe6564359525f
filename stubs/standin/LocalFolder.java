// Shared by the stand-ins in stubs/ (Firebase Storage, Giphy, Tenor, Play asset delivery): where a
// stand-in finds the local folder that takes the place of its service. A system property names the
// folder, else an environment variable, else a folder under the app's files dir.
package standin;

import android.content.Context;

import java.io.File;

public final class LocalFolder {
    private LocalFolder() {
    }

    public static File resolve(Context context, String property, String environmentVariable, String defaultName) {
        String path = System.getProperty(property);
        if (path == null || path.isEmpty()) {
            path = System.getenv(environmentVariable);
        }
        if (path == null || path.isEmpty()) {
            return new File(context.getFilesDir(), defaultName);
        }
        return new File(path);
    }
}
