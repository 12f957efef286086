package net.quavavik.util;

import android.content.Context;
import android.content.SharedPreferences;

public class CommonSession {

    public static final String MyPREFERENCES = "commonsession";

    // poste selected by user
    public String COUNT_POSTE_SELECTED_BY_USERS = "COUNT_POSTE_SELECTED_BY_USERS";

    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;

    public CommonSession(Context context) {
        // MODE_PRIVATE keeps this preference file readable only by this app.
        sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        /** Set the editor */
        editor = sharedpreferences.edit();

    }

    /** Stocker le nombre de poste visite defini par l'utilisateur */
    public void setUserVisitPostCount(int user_postes_visite_count) {
        editor.putInt(COUNT_POSTE_SELECTED_BY_USERS, user_postes_visite_count);
        // commit writes the value to disk before returning, so the stored count survives the
        // process being killed right after this call.
        editor.commit();
    }

    /** Recuperer le nombre de postes defini par l'utilisateur */
    public int getUserVisitPostCount() {
        // Returns 0 until a count has been stored.
        return sharedpreferences.getInt(COUNT_POSTE_SELECTED_BY_USERS, 0);
    }
}
