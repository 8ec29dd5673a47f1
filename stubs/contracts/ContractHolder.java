// Stand-in for androidx.activity.result.contract.ActivityResultContracts.RequestPermission (kind 0).
package contracts;

public class ContractHolder {
    public final int kind;

    public ContractHolder(int kind) {
        this.kind = kind;
    }

    /** The answer: true when the one requested permission was granted (0). */
    public Object parseResult(int[] grantResults) {
        return grantResults != null && grantResults.length > 0 && grantResults[0] == 0;
    }
}
