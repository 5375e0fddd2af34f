/*
 * ORMLite table of service-page modules keyed by ID, each with a name, logo, link, jump target and
 * type.
 */
package com.evnedor.jinrichenzhou.db.subscribe;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 服务页模块
 */
@DatabaseTable(tableName = "IndexModel")
public class IndexModel {
	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String ModuleName;
	@DatabaseField
	private String ModuleLogo;
	/**
	 * The flags IsInside, IsHtml and IsDel are stored as strings, so checks must compare text
	 * values rather than test booleans.
	 */
	@DatabaseField
	private String IsInside;
	@DatabaseField
	private String IsHtml;
	@DatabaseField
	private String HtmlUrl;
	@DatabaseField
	private String JumpTo;
	@DatabaseField
	private String ReMark;
	@DatabaseField
	private String ModuleType;
	@DatabaseField
	private String IsDel;

	public String getIsInside() {
		return IsInside;
	}

	public String getIsHtml() {
		return IsHtml;
	}

	public String getHtmlUrl() {
		return HtmlUrl;
	}

	public String getModuleName() {
		return ModuleName;
	}

	public String getJumpTo() {
		return JumpTo;
	}

	public String getReMark() {
		return ReMark;
	}

	public String getModuleType() {
		return ModuleType;
	}

	public String getModuleLogo() {
		return ModuleLogo;
	}
}
