/*
 * Supplies a factory that builds a YACL settings screen for the HUD each time it is invoked. The
 * screen has four options, each bound to a getter and setter pair on the shared ModConfig
 * instance. They sit in one group inside one category, and the finished screen is built with the
 * caller's parent screen.
 */
package dev.you.effectshud.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The config is fetched inside the factory, so each new screen reads the instance current
        // at that moment.
        return parent -> {
            ModConfig config = ModConfig.getInstance();
            // The first binding argument is the default value; the three switches default to true.
            Option<Boolean> enabledOpt = Option.<Boolean>createBuilder()
                .name(class_2561.method_43471("effectshud.config.enabled"))
                .binding(true, config::isEnabled, config::setEnabled)
                .controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
                .build();
            Option<Boolean> durationOpt = Option.<Boolean>createBuilder()
                .name(class_2561.method_43471("effectshud.config.showDuration"))
                .binding(true, config::isShowDuration, config::setShowDuration)
                .controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
                .build();
            Option<Boolean> ampOpt = Option.<Boolean>createBuilder()
                .name(class_2561.method_43471("effectshud.config.showAmplifier"))
                .binding(true, config::isShowAmplifier, config::setShowAmplifier)
                .controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
                .build();
            // The slider is limited to 1 through 30 in steps of 1, with a default of 10, which
            // ModInit multiplies by 20 before comparing it with an effect's duration.
            Option<Integer> warningOpt = Option.<Integer>createBuilder()
                .name(class_2561.method_43471("effectshud.config.expiryWarningSeconds"))
                .binding(10, config::getExpiryWarningSeconds, config::setExpiryWarningSeconds)
                .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(1, 30).step(1))
                .build();
            // Options are added in the order the group lists them.
            OptionGroup group = OptionGroup.createBuilder()
                .option(enabledOpt)
                .option(durationOpt)
                .option(ampOpt)
                .option(warningOpt)
                .build();
            // The category reuses the title's translation key as its name.
            ConfigCategory category = ConfigCategory.createBuilder()
                .name(class_2561.method_43471("effectshud.config.title"))
                .group(group)
                .build();
            // generateScreen receives the parent screen handed to the factory.
            return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43471("effectshud.config.title"))
                .category(category)
                .build()
                .generateScreen(parent);
        };
    }
}
