/*
 * Receives an AnalysisFragment through its single method, to inject its dependencies.
 */
package injection;

import com.selvevik.securemessaging.communication.presentation.AnalysisFragment;

public interface AnalysisFragmentInjector {
    void injectAnalysisFragment(AnalysisFragment analysisFragment);
}
