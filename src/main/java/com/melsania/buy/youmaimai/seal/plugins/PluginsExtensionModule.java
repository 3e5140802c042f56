package com.melsania.buy.youmaimai.seal.plugins;

import java.util.List;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * Takes the place of the default extension module (see SealAppContext) and adds the app's own
 * panel entries, location and business card, after the default ones.
 */
public class PluginsExtensionModule extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> modules = super.getPluginModules(conversationType);
        modules.add(new GDLocationPlugins());
        modules.add(new BusinessCardPlugins());
        return modules;
    }
}
