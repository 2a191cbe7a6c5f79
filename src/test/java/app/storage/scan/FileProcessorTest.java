package app.storage.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import app.media.model.Item;
import app.task.source.JunkSource;
import app.util.crypto2.StringDecoder2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import oOOo0O0.oOoOoo0o.oOoOoo0.oo0oOOo0.oOoOoo0.ImageMetadata;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The clean-up scan: one item a package, naming each file found under its rules' folders. */
@RunWith(RobolectricTestRunner.class)
public class FileProcessorTest {

    @Test
    public void theItemNamesEveryFileItFound() throws IOException {
        // the state FileStore takes for mounted storage (a hidden string: its stand-in's token)
        ShadowEnvironment.setExternalStorageState(StringDecoder2.decryptString(new byte[0], 198));
        File dir = new File(Environment.getExternalStorageDirectory(), "tencent/cache");
        assertTrue(dir.mkdirs());
        List<File> files = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[10]);
            }
            files.add(file);
        }
        ImageMetadata rule = new ImageMetadata(0L, "com.tencent.mm", "WeChat", 0, 0, "image/jpeg",
                "tencent/cache", "", 0, "");
        Map<String, List<ImageMetadata>> rules =
                Collections.singletonMap("com.tencent.mm", Collections.singletonList(rule));
        List<Item> found = new ArrayList<>();
        new FileProcessor().scanAll(rules, found::add, 0);

        assertEquals(1, found.size());
        assertEquals(30L, found.get(0).getSize());
        assertTrue(new JunkSource(Collections.emptyList()).accepts(found.get(0)));
        for (File file : files) assertFalse(file.getName(), file.exists());
    }
}
