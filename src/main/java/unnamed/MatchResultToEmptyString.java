/*
 * Turns every regex match into nothing. invoke ignores the MatchResult and returns an empty string
 * for both indexes, so as a Kotlin Regex replace transform it deletes the matched text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class MatchResultToEmptyString extends Lambda<String> implements Function1<MatchResult, String> {

    public MatchResultToEmptyString(int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
    }

    public final int caseIndex;

    @Override
    public final String invoke(MatchResult matchResult) {
        switch (caseIndex) {
            case 0:
                return "";
            case 1:
                return "";
            default:
                throw null;
        }
    }

    public static final MatchResultToEmptyString EMPTY_ON_MATCH = new MatchResultToEmptyString(0);
    public static final MatchResultToEmptyString EMPTY_ON_IT = new MatchResultToEmptyString(1);
    /**
     * INSTANCE is the same object as EMPTY_ON_MATCH, not a third instance.
     */
    public static final MatchResultToEmptyString INSTANCE = EMPTY_ON_MATCH;

}
