/*
 * Shows relation privileges as rows, each with an icon loaded from the privilege's icon URL and a
 * text label. The constructor copies the given list once. onBindViewHolder goes through
 * bindPrivilege, which gets the label from privilegeText, and that method prefers a localized
 * string for known type codes over the text the privilege carries.
 */
package com.prilelor.mamu.lite.ui.adatper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.StringRes
import app.ui.binding2.IconTextItemBinding
import com.prilelor.im.model.base.CustomCp
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.mamu.lite.R

class RelationPrivilegeAdapter(privilege:List<CustomCp.CpPrivileges>?):RecyclerView.Adapter<RelationPrivilegeAdapter.PrivilegeViewHolder>() {
  private val privileges=ArrayList<CustomCp.CpPrivileges>()
  /**
   * These are the type codes that have their own localized label in privilegeText; any other code
   * keeps the privilege's own text.
   */
  private  val TYPE2=2
  private  val TYPE3=3
  private  val TYPE4=4
  private  val TYPE5=5
  private  val TYPE9=9
  private  val TYPE10=10
  private  val TYPE11=11
  private  val TYPE12=12
  private  val TYPE13=13
  private  val TYPE14=14
  private  val TYPE15=15
  private  val TYPE16=16

  /**
   * Builds the label from the privilege's text, or an empty string when the text is null, then
   * replaces it with a fixed string resource if the type matches one of the codes above. For
   * example, type 4 gives the i7 string whatever its text is, while type 7 has no branch and
   * returns its own text.
   */
  private fun privilegeText(context: Context, type:CustomCp.CpPrivileges):String{
    var text=type.text?:""
    if(type.type==TYPE4){
      text=context.getString(StringRes.i7)
    }
    else if(type.type==TYPE10){
      text=context.getString(StringRes.z0)
    } else if(type.type==TYPE3){
      text=context.getString(StringRes.z7)
    }
    else if(type.type==TYPE15){
      text=context.getString(StringRes.g7)
    }
    else if(type.type==TYPE14){
      text=context.getString(StringRes.k4)
    } else if(type.type==TYPE11){
      text=context.getString(StringRes.r0)
    }
    else if(type.type==TYPE2){
      text=context.getString(StringRes.y0)
    }
    else if(type.type==TYPE5){
      text=context.getString(StringRes.E0)
    }
    else if(type.type==TYPE13){
      text=context.getString(StringRes.F0)
    } else if(type.type==TYPE9){
      text=context.getString(StringRes.C0)
    }
    else if(type.type==TYPE12){
      text=context.getString(StringRes.t0)
    } else if(type.type==TYPE16){
      text=context.getString(StringRes.P)
    }
    return text
  }
  private fun bindPrivilege(holder: PrivilegeViewHolder, position: Int){
    // A position past the end of the list binds nothing and leaves the row's views as they were.
    if(privileges.size>position){
      val privilege=privileges[position];
      val context=holder.itemView.context;
      ImageLoader.loadFallbackView(context,privilege.icon,holder.icon);
      holder.label.text= privilegeText(context,privilege)
    }

  }

  init {
    // Copies the list into privileges only when it is not empty; an empty list leaves the adapter
    // with no rows.
    if(privilege?.isEmpty() == false) {
      privileges.clear()
      privileges.addAll(privilege!!)
      notifyDataSetChanged()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeViewHolder {
    val inflater=LayoutInflater.from(parent.context)
    val binding = IconTextItemBinding.inflate(inflater, parent, false)
    return PrivilegeViewHolder(binding.root)
  }

  override fun getItemCount(): Int {
    return privileges.size
  }

  override fun onBindViewHolder(holder: PrivilegeViewHolder, position: Int) {
    bindPrivilege(holder,position)
  }
  inner class PrivilegeViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val icon=itemView.findViewById<ImageView>(R.id.G2)
    val label=itemView.findViewById<TextView>(R.id.H2)
  }
}
