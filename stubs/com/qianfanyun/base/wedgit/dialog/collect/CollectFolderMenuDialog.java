// Stand-in for the maker's base library: CollectFolderMenuDialog, the menu of one collect folder (delete).
package com.qianfanyun.base.wedgit.dialog.collect;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.CollectFolderEntity;

import api.CollectApi;
import http.HttpManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** "删除" asks the server to delete the folder; once it has, the delete listener runs and the menu closes. */
public class CollectFolderMenuDialog extends DialogFragment {
    private final CollectFolderEntity data;
    private Function0<Unit> onDeleteListener;

    public CollectFolderMenuDialog(CollectFolderEntity data) {
        this.data = data;
    }

    public void setOnDeleteListener(Function0<Unit> listener) {
        onDeleteListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        Button delete = new Button(requireContext());
        delete.setText("删除");
        delete.setOnClickListener(v -> HttpManager.getInstance().create(CollectApi.class).deleteFolder(data.getId())
                .enqueue(new Callback<BaseEntity<Void>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<Void>> call, Response<BaseEntity<Void>> response) {
                        BaseEntity<Void> body = response.body();
                        if (body != null && body.getRet() == 0) {
                            if (onDeleteListener != null) onDeleteListener.invoke();
                            dismissAllowingStateLoss();
                        } else if (getContext() != null) {
                            Toast.makeText(getContext(), body == null ? "删除失败" : body.getText(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<Void>> call, Throwable t) {
                        if (getContext() != null) Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                    }
                }));
        dialog.setContentView(delete);
        return dialog;
    }
}
