package lib.module.app.event.infoflow;

/** Asks the news feed to load its first page again. */
public class InfoFlowRefreshEvent {
}
