/*
 * Holds the mod's settings as one shared instance: load replaces it from a JSON file, or creates
 * defaults and writes them when the file is absent. Each setter changes one field and then
 * rewrites the whole file, so the file follows every change made through the setters. Position has
 * no setter and changes only by editing the file. Read and write errors are printed to standard
 * error and the code carries on.
 */
package dev.you.effectshud.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ModConfig {
    // Relative to the game directory, which the game runs in.
    private static final Path FILE = Path.of("config", "effectshud.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts as defaults, so getInstance returns usable settings even before load runs.
     */
    private static ModConfig instance = new ModConfig();

    // Gson starts from these, so a key the file lacks keeps its default.
    private boolean enabled = true;
    private boolean showDuration = true;
    private boolean showAmplifier = true;
    private int expiryWarningSeconds = 10;
    private String position = "topLeft";

    public static void load() {
        if (!Files.exists(FILE)) {
            // A first start writes the defaults, so the user has a file to edit.
            (instance = new ModConfig()).save();
            return;
        }
        try {
            instance = GSON.fromJson(Files.readString(FILE), ModConfig.class);
        } catch (IOException e) {
            // On a read failure the previous instance stays in use.
            System.err.println("effectshud: " + e);
        }
    }

    private void save() {
        try {
            Files.createDirectories(FILE.getParent());
            // Every field is written. A hand-written file that omits keys is therefore filled out
            // with their defaults on the next save.
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            System.err.println("effectshud: " + e);
        }
    }

    public static ModConfig getInstance() { return instance; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; save(); }
    public boolean isShowDuration() { return showDuration; }
    public void setShowDuration(boolean showDuration) { this.showDuration = showDuration; save(); }
    public boolean isShowAmplifier() { return showAmplifier; }
    public void setShowAmplifier(boolean showAmplifier) { this.showAmplifier = showAmplifier; save(); }
    public int getExpiryWarningSeconds() { return expiryWarningSeconds; }
    public void setExpiryWarningSeconds(int expiryWarningSeconds) { this.expiryWarningSeconds = expiryWarningSeconds; save(); }
    public String getPosition() { return position; }
}
