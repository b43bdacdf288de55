package dev.you.effectshud;

import dev.you.effectshud.config.ModConfig;

import java.util.Collection;
import java.util.Comparator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_6880;
import net.minecraft.class_9779;

public class ModInit implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ModConfig.load();
        HudRenderCallback.EVENT.register((class_332 drawContext, class_9779 tickCounter) -> {
            ModConfig config = ModConfig.getInstance();
            if (!config.isEnabled()) return;
            class_310 client = class_310.method_1551();
            // The effects are read from field_1724, so nothing can be drawn while it is null.
            if (client.field_1724 == null) return;

            Collection<class_1293> effects = client.field_1724.method_6026();
            if (effects.isEmpty()) return;

            class_327 textRenderer = client.field_1772;
            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();
            // lines times lineSpacing is the block height used to lift the bottom anchors.
            int lineSpacing = 12;
            int lines = effects.size();
            int startX, startY;
            // Any unrecognised position string falls through to top-left; for right anchors startX
            // holds the right edge, not the left. Example: height 240 with 3 effects gives startY
            // 240 - 4 - 36 = 200, so rows at 200, 212 and 224.
            switch (config.getPosition()) {
                case "topRight":
                    startX = screenWidth - 4;
                    startY = 4;
                    break;
                case "bottomLeft":
                    startX = 4;
                    startY = screenHeight - 4 - lines * lineSpacing;
                    break;
                case "bottomRight":
                    startX = screenWidth - 4;
                    startY = screenHeight - 4 - lines * lineSpacing;
                    break;
                case "topLeft":
                default:
                    startX = 4;
                    startY = 4;
                    break;
            }
            int y = startY;
            // Sorting descending by duration puts the longest-lasting effect on the first row; the
            // sort runs on a new list.
            for (class_1293 effect : effects.stream().sorted(Comparator.comparingInt(class_1293::method_5584).reversed()).toList()) {
                class_6880<class_1291> effectType = effect.method_5579();
                String name = effectType.comp_349().method_5560().getString();
                StringBuilder sb = new StringBuilder(name);
                // Amplifier 0 gets no numeral and amplifier 1 shows "II", so toRoman never
                // receives a value below 2 here.
                if (config.isShowAmplifier() && effect.method_5578() > 0) {
                    sb.append(" ").append(toRoman(effect.method_5578() + 1));
                }
                if (config.isShowDuration()) {
                    int duration = effect.method_5584();
                    // Integer.MAX_VALUE or negative durations print "**"; otherwise the value is
                    // divided by 20, so 2500 becomes 125 seconds and "2:05".
                    if (duration == Integer.MAX_VALUE || duration < 0) {
                        sb.append(" **");
                    } else {
                        int totalSeconds = duration / 20;
                        sb.append(" ").append(formatTime(totalSeconds));
                    }
                }
                String line = sb.toString();
                int textWidth = textRenderer.method_1727(line);
                int color;
                int duration = effect.method_5584();
                // Pulse the opacity of yellow text when the effect is about to expire (user-configurable)
                if (duration < config.getExpiryWarningSeconds() * 20 && duration > 0) {
                    // pulse swings between 0 and 1 with a period of about 1257 ms, and the
                    // resulting alpha fills the top byte of the colour.
                    float pulse = (float) Math.sin(System.currentTimeMillis() / 200.0) * 0.5f + 0.5f;
                    int alpha = (int)(pulse * 255);
                    color = (alpha << 24) | 0xFFFF00;
                } else {
                    // Both colours carry full alpha in the top byte.
                    color = effectType.comp_349().method_5573() ? 0xFF55FF55 : 0xFFFF5555;
                }
                // Subtracting the text width right-aligns each line at screenWidth - 4.
                if (config.getPosition().endsWith("Right")) {
                    drawContext.method_25303(textRenderer, line, startX - textWidth, y, color);
                } else {
                    drawContext.method_25303(textRenderer, line, startX, y, color);
                }
                y += lineSpacing;
            }
        });
    }

    // Formats seconds as h:mm:ss or m:ss
    private static String formatTime(int totalSeconds) {
        // Example: 3725 gives 1 hour, 2 minutes and 5 seconds, printed as "1:02:05"; 125 gives
        // "2:05".
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%d:%02d", minutes, seconds);
        }
    }

    // Converts 1..10 to roman numerals for amplifier, other values stay decimal
    private static String toRoman(int number) {
        // Values from 11 upward come back as plain digits, so 11 gives "11".
        return switch (number) {
            case 1 -> "I";
            case 2 -> "II";
            case 3 -> "III";
            case 4 -> "IV";
            case 5 -> "V";
            case 6 -> "VI";
            case 7 -> "VII";
            case 8 -> "VIII";
            case 9 -> "IX";
            case 10 -> "X";
            default -> String.valueOf(number);
        };
    }
}
