/*
 * Lets implementers inherit a ready value for creation extras, so a class overrides the method
 * only when it has extras of its own.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
    /**
     * Unless an implementer overrides it, this returns the shared CreationExtras.Empty.INSTANCE.
     */
    default CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
