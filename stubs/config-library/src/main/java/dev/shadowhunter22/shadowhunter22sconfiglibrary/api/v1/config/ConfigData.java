// Stand-in for ShadowHunter22's Config Library (config-library stub, see README.md): marks a
// class whose fields are a config's settings.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

public interface ConfigData {
}
