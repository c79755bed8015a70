// Stand-in for ShadowHunter22's Config Library (config-library stub, see README.md): runs the
// migration that a subclass builds.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

public abstract class AbstractConfigMigrationBuilder<T extends ConfigData> {
    protected abstract ConfigMigration<T> build();

    public void migrate() {
        build().run();
    }
}
