// Stand-in game: loads the mod from fabric.mod.json, draws a HUD frame, opens the config screen as
// Mod Menu would, then draws another frame.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class Game {
    public static void main(String[] args) throws Exception { run(args).forEach(System.out::println); }

    public static List<String> run(String... args) throws Exception {
        JsonObject mod = read("fabric.mod.json", JsonObject.class), entrypoints = mod.getAsJsonObject("entrypoints");
        class_2561.LANGUAGE.putAll(read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json", Map.class));
        List<class_1293> effects = new ArrayList<>();
        for (String arg : args) {
            String[] p = arg.split(":");
            if (!arg.contains("=")) effects.add(new class_1293(new class_6880<>(new class_1291(class_2561.method_43471(p[0]), Boolean.parseBoolean(p[3]))), Integer.parseInt(p[1]), Integer.parseInt(p[2])));
        }
        class_310.method_1551().field_1724 = new class_746(effects);
        // Tests start the game several times in one JVM.
        HudRenderCallback.EVENT.listeners.clear();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        List<String> out = frame(new ArrayList<>());
        for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
            // Mod Menu passes the current screen as parent; here it is null.
            YetAnotherConfigLib config = ((YetAnotherConfigLib.Screen) ((ModMenuApi) create(name)).getModConfigScreenFactory().create(null)).config();
            out.add("[" + config.title.getString() + "]");
            config.categories.forEach(category -> category.groups.forEach(group -> group.options.forEach(option -> {
                String shown = option.name.getString();
                // Typed values reach an option only through Option.set, matched by its shown name;
                // the real config screen takes input from its widgets.
                for (String arg : args) if (arg.startsWith(shown + "=")) option.set(arg.substring(shown.length() + 1));
                out.add(shown + " = " + option.getter.get());
            })));
        }
        return frame(out);
    }

    private static List<String> frame(List<String> out) {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, new class_9779()));
        out.addAll(context.drawn);
        return out;
    }

    private static Object create(JsonElement className) throws Exception { return Class.forName(className.getAsString()).getConstructor().newInstance(); }

    private static <T> T read(String resource, Class<T> type) { return new Gson().fromJson(new InputStreamReader(Game.class.getResourceAsStream("/" + resource)), type); }
}
