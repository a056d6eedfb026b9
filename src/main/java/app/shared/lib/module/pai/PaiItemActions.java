package app.shared.lib.module.pai;

/** What a pai row's actions ask of the list that shows it. */
public class PaiItemActions {

    public interface OnItemActionListener {
        /** The pai id is to leave the list. */
        void onItemRemoved(int id);

        /** Every pai of the user is to leave the list. */
        void onUserRemoved(int userId);
    }
}
