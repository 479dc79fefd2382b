package video.listener;

/**
 * What a render view shows: handed to VideoRender.applyConfig. No caller reads a member.
 */
public interface VideoSource {
}
