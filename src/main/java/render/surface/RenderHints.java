/*
 * Declares no members, so implementing it adds only this marker type.
 */
package render.surface;

public interface RenderHints {
}
