package com.galmelio.androidapps.galmelio.modal.modules;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of the ticket modules endpoint (Gson model).
 */
public class ModuleResultsVO {

    public List<ModuleItemVO> results = new ArrayList<>();
}
