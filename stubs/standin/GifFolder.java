// Shared by the Giphy and Tenor stand-ins in stubs/: the local folder of GIF files that takes the
// place of both GIF services. The folder is the system property "neon.gif.dir", else the environment
// variable NEON_GIF_DIR, else "gifs" under the app's files dir. Each *.gif file is one GIF; its terms
// are the words of its file name plus the tags that an optional "tags.properties" in the folder gives
// it (a line "file.gif=tag one, tag two").
package standin;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

public final class GifFolder {
    public static final String PROPERTY = "neon.gif.dir";
    public static final String ENVIRONMENT_VARIABLE = "NEON_GIF_DIR";
    private static final String TAGS_FILE = "tags.properties";

    private final File folder;

    private GifFolder(File folder) {
        this.folder = folder;
    }

    public static GifFolder open(Context context) {
        return new GifFolder(LocalFolder.resolve(context, PROPERTY, ENVIRONMENT_VARIABLE, "gifs"));
    }

    /** Every GIF of the folder, newest first (then by name); empty when the folder is missing. */
    public List<File> trending() {
        File[] files = folder.listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).endsWith(".gif"));
        if (files == null) {
            return new ArrayList<>();
        }
        List<File> gifs = new ArrayList<>(Arrays.asList(files));
        gifs.sort((first, second) -> {
            int byAge = Long.compare(second.lastModified(), first.lastModified());
            return byAge != 0 ? byAge : first.getName().compareTo(second.getName());
        });
        return gifs;
    }

    /** The GIFs whose terms hold every word of the query (a term starting with the word counts). */
    public List<File> search(String query) {
        List<String> words = words(query);
        Properties tags = readTags();
        List<File> found = new ArrayList<>();
        for (File gif : trending()) {
            List<String> terms = terms(gif, tags);
            boolean matches = !words.isEmpty();
            for (String word : words) {
                boolean hasWord = false;
                for (String term : terms) {
                    if (term.startsWith(word)) {
                        hasWord = true;
                        break;
                    }
                }
                matches &= hasWord;
            }
            if (matches) {
                found.add(gif);
            }
        }
        return found;
    }

    /**
     * The folder's tags in the order the tags file first names them; without a tags file, the
     * distinct file-name words in alphabetical order.
     */
    public List<String> tags() {
        Properties tagsFile = readTags();
        Set<String> tags = new LinkedHashSet<>();
        List<File> gifs = trending();
        Collections.sort(gifs);
        for (File gif : gifs) {
            String value = tagsFile.getProperty(gif.getName());
            if (value != null) {
                for (String tag : value.split(",")) {
                    if (!tag.trim().isEmpty()) {
                        tags.add(tag.trim());
                    }
                }
            }
        }
        if (tags.isEmpty()) {
            List<String> nameWords = new ArrayList<>();
            for (File gif : gifs) {
                for (String word : words(baseName(gif))) {
                    if (!nameWords.contains(word)) {
                        nameWords.add(word);
                    }
                }
            }
            Collections.sort(nameWords);
            tags.addAll(nameWords);
        }
        return new ArrayList<>(tags);
    }

    /** The file name without its extension, which the stand-ins use as the GIF's id and title. */
    public static String baseName(File gif) {
        String name = gif.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private List<String> terms(File gif, Properties tags) {
        List<String> terms = words(baseName(gif));
        String value = tags.getProperty(gif.getName());
        if (value != null) {
            terms.addAll(words(value));
        }
        return terms;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        if (text == null) {
            return words;
        }
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private Properties readTags() {
        Properties tags = new Properties();
        File file = new File(folder, TAGS_FILE);
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                tags.load(in);
            } catch (IOException e) {
                // An unreadable tags file leaves the GIFs with their file-name words only.
            }
        }
        return tags;
    }
}
