// Stand-in for androidx.activity.result.ActivityResultLauncher of a registered key.
package activityresult;

import contracts.ContractHolder;

public class ResultLauncher {
    final ResultRegistry registry;
    final String key;
    final ContractHolder contract;
    final int kind;

    public ResultLauncher(ResultRegistry registry, String key, ContractHolder contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    /**
     * Always asks the platform; AndroidX answers an already granted permission at once, without
     * asking.
     */
    public void launch(String permission) {
        Integer requestCode = registry.keyToRc.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered launcher for " + key);
        }
        // RequestPermission asks the platform; the answer returns through dispatchResult.
        registry.activity.requestPermissions(new String[] {permission}, requestCode);
    }
}
