/*
 * Part of the provider backend replacement (see ProviderBackend): TODO endpoints.
 */
package stubs.backend;

class SettingsRoutes {

    static void register(ProviderBackend backend) {
    }
}
