/*
 * Describes how settings move from the old options.json into the library-managed config file.
 * build creates a ConfigMigration that targets the live CONFIG object, maps each old snake_case
 * key to its new field name, and attaches enum specifications for the two enum options.
 * ShadowHunter22sConfigLibraryService.configMigration runs it via migrate.
 */
package com.belvirel.simplehealthindicator.config.lib;

import com.belvirel.simplehealthindicator.SimpleHealthIndicatorClient;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration.AbstractConfigMigrationBuilder;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration.ConfigMigration;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration.EnumSpecification;

public class SimpleHealthIndicatorMigration extends AbstractConfigMigrationBuilder<LibraryConfig> {

    protected ConfigMigration<LibraryConfig> build() {

        // The cast holds only when the library is loaded, since only then does registerConfig
        // produce a LibraryConfig. That same condition is the only path that creates this
        // migration. The arguments are the old file, the new file and a .migration.json path.
        ConfigMigration<LibraryConfig> migration =
                new ConfigMigration<>(
                        (LibraryConfig)SimpleHealthIndicatorClient.CONFIG,
                        "simple-health-indicator/options.json",
                        "simple-health-indicator/simple-health-indicator.json",
                        "simple-health-indicator/.migration.json");

        // Migrate booleans and enums
        migration
                .migrateBoolean("is_enabled", "isEnabled")
                .migrateBoolean("colored_indicator", "coloredIndicator")
                .migrateEnum("indicator_position", "indicatorPosition", indicatorPositionSpecification())
                .migrateEnum("number_type", "numberType", numberTypeSpecification());

        return migration;
    }

    // =====================================
    // Indicator Position Specification
    // =====================================

    private EnumSpecification indicatorPositionSpecification() {
        // Lists all three Position constants, in the same order as the enum declaration.
        EnumSpecification specification = new EnumSpecification(LibraryConfig.Position.class);

        specification.add(LibraryConfig.Position.Top);
        specification.add(LibraryConfig.Position.Left);
        specification.add(LibraryConfig.Position.Right);

        return specification;
    }

    // =====================================
    // Number Type Specification
    // =====================================

    private EnumSpecification numberTypeSpecification() {
        // Adds Decimal before Integer, the reverse of NumberType's declaration order; keep this
        // order as written when editing.
        EnumSpecification specification = new EnumSpecification(LibraryConfig.NumberType.class);

        specification.add(LibraryConfig.NumberType.Decimal);
        specification.add(LibraryConfig.NumberType.Integer);

        return specification;
    }
}
